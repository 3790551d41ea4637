#!/usr/bin/env python3
"""Stand-in for the app's three backend servers (config, plans, recharge offers), on 127.0.0.1.

The real servers cannot be reached from here, so this one answers from the data files beside it:
  POST .../update2.php   body {"VersionCode", "PkgName", "AndroidId"} -> the config file, Base64 of its
                         UTF-8 JSON, sent as a JSON string (the encoding DecryptEncrypt reverses)
  GET  .../plans.php     -> plans.json (operators' USSD code lists)
  GET  .../android?circle=&service=&uid=  -> the offers of offers.json for that circle and operator
Routes match on the last path segment, so any base path works.

Usage: python3 server.py [PORT [CONFIG_FILE]]   (defaults: 8765, config.json beside this file)
Files are read on every request.
"""
import base64
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
CONFIG = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, 'config.json')


def load(path):
    with open(path, 'rb') as f:
        return f.read()


class Handler(BaseHTTPRequestHandler):
    def send(self, status, body):
        data = body if isinstance(body, bytes) else json.dumps(body).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        url = urlparse(self.path)
        length = int(self.headers.get('Content-Length') or 0)
        try:
            request = json.loads(self.rfile.read(length) or b'{}')
        except ValueError:
            return self.send(400, {'error': 'body is not JSON'})
        if not url.path.endswith('/update2.php'):
            return self.send(404, {'error': 'not found'})
        if not all(k in request for k in ('VersionCode', 'PkgName', 'AndroidId')):
            return self.send(400, {'error': 'VersionCode, PkgName and AndroidId are required'})
        self.send(200, base64.b64encode(load(CONFIG)).decode('ascii'))

    def do_GET(self):
        url = urlparse(self.path)
        if url.path.endswith('/plans.php'):
            return self.send(200, load(os.path.join(HERE, 'plans.json')))
        if url.path.endswith('/android'):
            query = {k: v[0] for k, v in parse_qs(url.query).items()}
            if not query.get('circle') or not query.get('service'):
                return self.send(400, {'error': 'circle and service are required'})
            offers = json.loads(load(os.path.join(HERE, 'offers.json')))
            return self.send(200, [o for o in offers
                                   if o.get('circle', '').lower() == query['circle'].lower()
                                   and o.get('service', '').lower() == query['service'].lower()])
        self.send(404, {'error': 'not found'})

    def log_message(self, fmt, *args):
        sys.stderr.write('stub-server: ' + fmt % args + '\n')


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', PORT), Handler)
    print('stub server on http://127.0.0.1:%d/' % PORT, flush=True)
    server.serve_forever()
